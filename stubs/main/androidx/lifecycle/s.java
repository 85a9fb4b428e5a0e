// Shrunk name of androidx.lifecycle.MediatorLiveData.
package androidx.lifecycle;

/**
 * MediatorLiveData under its shrunk name. The code uses it where a {@link u} is expected, so it
 * is a {@code u}; its sources are followed by a MediatorLiveData that is active exactly while
 * this LiveData is, as in MediatorLiveData itself.
 */
public class s<T> extends u<T> {
    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    private final Observer<Object> activeWhileObserved = value -> { };

    /**
     * Calls onChanged with each new value of source while this LiveData has active observers.
     */
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        sources.addSource(source, onChanged);
    }

    /** {@link #addSource}. */
    public <S> void q(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    @Override
    protected void onActive() {
        sources.observeForever(activeWhileObserved);
    }

    @Override
    protected void onInactive() {
        sources.removeObserver(activeWhileObserved);
    }
}
