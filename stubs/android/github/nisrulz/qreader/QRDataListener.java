// Stand-in for QREader's QRDataListener: the QR reader library is served by no registry here.
package github.nisrulz.qreader;

public interface QRDataListener {
    void onDetected(String data);
}
