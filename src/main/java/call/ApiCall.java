/*
 * Lets Retrofit service methods return ApiCall<T>, an RxJava 1 Observable. FACTORY claims only
 * parameterized ApiCall return types, turns ApiCall<X> into Observable<X>, and asks the factories
 * after it for an adapter of that type; its own adapter keeps that delegate's response type and
 * passes each adapted Observable through wrap, which forwards every subscription to the source.
 */
package call;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * What a RestService call returns: an RxJava Observable of the answer. Retrofit builds it through
 * FACTORY, which asks the next adapter (RxJavaCallAdapterFactory) for the Observable and wraps it.
 */
public class ApiCall<T> extends Observable<T> {

    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null makes Retrofit try the other factories; a raw ApiCall with no type
            // argument is declined too.
            if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For ApiCall<? extends Foo> this yields Foo.
            Type valueType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type observableType = TypeToken.getParameterized(Observable.class, valueType).getType();
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Observable<Object>> delegate =
                    (CallAdapter<Object, Observable<Object>>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public ApiCall<Object> adapt(retrofit2.Call<Object> call) {
                    return ApiCall.wrap(delegate.adapt(call));
                }
            };
        }
    };

    protected ApiCall(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public static <T> ApiCall<T> wrap(final Observable<T> source) {
        // unsafeSubscribe hands the subscriber straight to the source, without the SafeSubscriber
        // wrapper that subscribe would add.
        return new ApiCall<>(subscriber -> source.unsafeSubscribe(subscriber));
    }
}
