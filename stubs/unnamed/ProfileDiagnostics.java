// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (renamed into package unnamed).
package unnamed;

public interface ProfileDiagnostics {
    void reportCompressedProfile();

    void onResultReceived(int code, Object data);
}
