// Stand-in for the recording mode that Defaults names: only what its callers use.
package unnamed;

public enum RecordingMode {
    DEFAULT
}
