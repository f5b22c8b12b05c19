/*
 * Generic self-typed interface: bindCallback registers a result callback for the given interface
 * class and returns the implementing type T.
 */
package app.binding;

import androidx.annotation.NonNull;

import callback.ResultCallback;

public interface ClassHandler<T extends ClassHandler<T>> {
	@NonNull
	<U> T bindCallback(@NonNull Class<U> conversionInterface, @NonNull ResultCallback<? super U> conversionHandler);
}
