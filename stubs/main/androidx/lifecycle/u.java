// Shrunk name of androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name, with the shrunk names of the LiveData methods.
 */
public class u<T> extends MutableLiveData<T> {

    public u() {
        super();
    }

    public u(T value) {
        super(value);
    }

    /** {@link #postValue}. */
    public void m(T value) {
        postValue(value);
    }

    /** {@link #setValue}. */
    public void p(T value) {
        setValue(value);
    }

    /** {@link #getValue}. */
    public T f() {
        return getValue();
    }

    /** {@link #observe}. */
    public void i(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** {@link #removeObservers}. */
    public void o(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
