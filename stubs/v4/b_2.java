// Stand-in for Play services' ObjectWrapper: only the members this project's code calls.
package v4;

public final class b_2<T> {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }

    public static Object t0(b_2<?> wrapper) {
        return wrapper.wrapped;
    }
}
