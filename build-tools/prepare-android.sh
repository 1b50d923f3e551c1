#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (after maven-dependency-plugin:build-classpath wrote
# target/aar-main.txt and target/aar-test.txt).
#  - unpacks every AAR into target/aars/NNN-name/
#  - extracts classes.jar (+ libs/*.jar) of main AARs into target/classes, of test AARs into
#    target/test-classes (that is how they get onto javac's, kotlinc's and surefire's class path)
#  - runs aapt over the app's res/ + every AAR's res/ and generates R.java for the app package
#    and for every library package (--extra-packages), plus the resources apk for Robolectric
#  - writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR=$1
BUILD=$2
APP_PACKAGE=$3
FRAMEWORK_RES=${4:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AARS=$BUILD/aars
GEN=$BUILD/generated-sources/aapt
OUT=$BUILD/aapt
CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes

command -v "$AAPT" >/dev/null || { echo "aapt not found: run setup.sh (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$GEN" "$OUT"
mkdir -p "$AARS" "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES"

unzip_to() { # zip dest
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

RES_ARGS=()
PACKAGES=()
n=0
declare -A SEEN=()
unpack_list() { # listfile classes-dest  (an AAR already unpacked from an earlier list is skipped)
  local list=$1 dest=$2 aar dir pkg items=()
  [ -s "$list" ] || return 0
  IFS=':' read -r -a items <<< "$(tr -d '\n' < "$list")"
  for aar in "${items[@]}"; do
    if [ -z "$aar" ] || [ -n "${SEEN[$aar]:-}" ]; then continue; fi
    SEEN[$aar]=1
    n=$((n + 1))
    dir=$AARS/$(printf '%03d' "$n")-$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip_to "$aar" "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$dest"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES_ARGS+=(-S "$dir/res")
    fi
    # a library gets an R class when its R.txt is non-empty (same rule as the Android Gradle plugin)
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then PACKAGES+=("$pkg"); fi
    fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
unpack_list "$BUILD/aar-main.txt" "$CLASSES"
unpack_list "$BUILD/aar-test.txt" "$TEST_CLASSES"

# one R class per distinct library package (two support AARs share android.support.graphics.drawable)
EXTRA_ARGS=()
if [ ${#PACKAGES[@]} -gt 0 ]; then
  EXTRA_ARGS=(--extra-packages "$(printf '%s\n' "${PACKAGES[@]}" | awk '!seen[$0]++' | paste -sd: -)")
fi
APP_RES_ARGS=()
if [ -d "$APP_RES" ]; then APP_RES_ARGS=(-S "$APP_RES"); fi
# Robolectric 4.18.1 reads assets only from the resource apk (there is no android_merged_assets key)
ASSET_ARGS=()
if [ -d "$APP_ASSETS" ]; then ASSET_ARGS=(-A "$APP_ASSETS"); fi

# app res first, then the AARs in Maven class-path order: with several -S the first match wins;
# --auto-add-overlay lets the later (library) dirs add resources the app does not have.
# --no-version-vectors: keep vector drawables for the support library's VectorDrawableCompat.
CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  "${APP_RES_ARGS[@]}" "${RES_ARGS[@]}"
  "${ASSET_ARGS[@]}"
  "${EXTRA_ARGS[@]}"
  -J "$GEN"
  --output-text-symbols "$OUT"
  -F "$OUT/resources.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt-command.txt"
echo >> "$OUT/aapt-command.txt"
"${CMD[@]}" > "$OUT/aapt.log" 2>&1 || { cat "$OUT/aapt.log" >&2; exit 1; }

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PACKAGE
EOF
