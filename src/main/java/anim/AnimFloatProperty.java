package anim;

import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

/**
 * The "progress" float of a view, for ObjectAnimator: a subclass reads the value in get, and set
 * writes each animated value into the target's public progress field and redraws the view.
 */
@SuppressWarnings("rawtypes")
public abstract class AnimFloatProperty extends Property {

    public AnimFloatProperty() {
        super(Float.class, "progress");
    }

    @Override
    public void set(Object object, Object value) {
        try {
            Field field = object.getClass().getField(getName());
            field.setFloat(object, (Float) value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(object.getClass().getName() + " has no public float " + getName(), e);
        }
        if (object instanceof View) {
            ((View) object).postInvalidate();
        }
    }
}
