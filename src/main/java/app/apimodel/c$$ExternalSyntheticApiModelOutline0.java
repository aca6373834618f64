/*
 * Static one-line helpers that forward to java.util.Optional access and create java.nio.file
 * exceptions. Both void methods have empty bodies.
 */
package app.apimodel;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.util.Optional;

public final /* synthetic */ class c$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void noOp() {
    }

    public static /* synthetic */ boolean isPresent(Optional optional) {
        return optional.isPresent();
    }

    /**
     * Calls Optional.get directly, so an empty Optional throws NoSuchElementException; check with
     * isPresent above first.
     */
    public static /* synthetic */ Object m(Optional optional) {
        return optional.get();
    }

    /**
     * Only the file is set; the other file and the reason stay null.
     */
    public static /* synthetic */ FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    public static /* synthetic */ FileSystemLoopException newFileSystemLoopException(String str) {
        return new FileSystemLoopException(str);
    }
}
