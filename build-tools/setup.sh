#!/usr/bin/env bash
# One-time machine setup (Debian, as root): Debian's aapt, the API-29 framework-res.apk it links
# against, and unzip (build-tools/prepare-android.sh unpacks the AARs with it).
set -euo pipefail
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
