// Stand-in for the recording mode that Defaults names: only what the first-commit files call.
package unnamed;

public enum RecordingMode {
    DEFAULT
}
