package unnamed;

import java.io.IOException;

/**
 * An HTTP error answer, from the API server or a PC: the server's message ("erro") and the status
 * code. It is an IOException, so a catch of IOException also sees it: catch it first where a
 * server answer must be told apart from a network failure.
 */
public class ApiException extends IOException {
    public final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
