package com.raltedor.platformapplication.data.remote.api;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import g.b.g_2;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets Retrofit methods return g_2 streams: the RxJava 2 adapter builds the Observable (subscribed
 * on the I/O scheduler) and it is handed out as a g_2.
 */
final class ObservableCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != g_2.class) {
            return null;
        }
        Type element = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> observableAdapter = (CallAdapter<Object, Observable<Object>>)
                rxFactory.get(TypeToken.getParameterized(Observable.class, element).getType(), annotations, retrofit);
        return new CallAdapter<Object, g_2<Object>>() {
            @Override
            public Type responseType() {
                return observableAdapter.responseType();
            }

            @Override
            public g_2<Object> adapt(Call<Object> call) {
                return new g_2<>(observableAdapter.adapt(call));
            }
        };
    }
}
