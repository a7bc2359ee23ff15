// Stand-in for the binding's error type: a failed git call, carrying the JGit cause.
package com.github.veldevik.core;

public class GitException extends RuntimeException {
    public GitException(String message, Throwable cause) {
        super(message, cause);
    }

    public GitException(String message) {
        super(message);
    }

    static GitException of(Exception e) {
        return e instanceof GitException ? (GitException) e : new GitException(e.getMessage(), e);
    }
}
