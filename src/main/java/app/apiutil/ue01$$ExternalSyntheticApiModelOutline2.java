/*
 * Static wrappers that each pass their arguments unchanged to one library call: streams, Optional,
 * StringJoiner, Supplier, and unwrapping the IOException cause of jsoup's UncheckedIOException.
 */
package app.apiutil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.jsoup.UncheckedIOException;

public final /* synthetic */ class ue01$$ExternalSyntheticApiModelOutline2 {
    public static /* synthetic */ IOException m(UncheckedIOException uncheckedIOException) {
        return uncheckedIOException.getCause();
    }

    /**
     * Sequential stream over the whole array, in index order.
     */
    public static /* synthetic */ Stream m(Object[] objArr) {
        return Arrays.stream(objArr);
    }

    /**
     * Optional.of throws NullPointerException on null, so a null obj never gives an empty Optional
     * here.
     */
    public static /* synthetic */ Optional m(Object obj) {
        return Optional.of(obj);
    }

    /**
     * The arguments are delimiter, prefix and suffix; for example, (", ", "[", "]") with "a" and
     * "b" added gives "[a, b]".
     */
    public static /* synthetic */ StringJoiner m(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        return new StringJoiner(charSequence, charSequence2, charSequence3);
    }

    /**
     * Runs the supplier on every call and keeps no result.
     */
    public static /* synthetic */ Object m(Supplier supplier) {
        return supplier.get();
    }

    public static /* synthetic */ Stream m(Collection collection) {
        return collection.stream();
    }
}
