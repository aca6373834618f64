/*
 * Static forwarding helpers. One looks up a Class in the given kotlinx coroutines cache object
 * through its get method. The others build file-system exceptions or a new CompletableFuture, and
 * noOp has an empty body.
 */
package app.apiutil;

import java.nio.file.FileSystemException;
import java.nio.file.NoSuchFileException;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final /* synthetic */ class ue01$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Object m(ClassValueCtorCache$cache$1 classValueCtorCache$cache$1, Class cls) {
        return classValueCtorCache$cache$1.get(cls);
    }

    /**
     * The arguments are file, other file and reason, in that order; any of them may be null, and
     * getMessage joins the ones that are present.
     */
    public static /* synthetic */ FileSystemException m(String str, String str2, String str3) {
        return new FileSystemException(str, str2, str3);
    }

    public static /* synthetic */ NoSuchFileException newNoSuchFileException(String str, String str2, String str3) {
        return new NoSuchFileException(str, str2, str3);
    }

    /**
     * The returned future is pending and stays so until complete or completeExceptionally is
     * called on it.
     */
    public static /* synthetic */ CompletableFuture m() {
        return new CompletableFuture();
    }

    public static /* synthetic */ void noOp() {
    }
}
