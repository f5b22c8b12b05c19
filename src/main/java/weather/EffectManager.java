/*
 * Turns a weather type and strength into an effect id, builds the Scene for that id, and keeps it
 * as the current effect. A later apply returns the same scene while id, view size and parameters
 * stay equal. As the scene's finish listener, it releases a finished scene. setSize must come
 * before apply, because width and height start at 0 and go straight into every scene constructor.
 */
package weather;

import java.util.Objects;

public class EffectManager implements Scene.FinishListener {
    /**
     * Static, so one switch covers every instance; when false mapEffectId returns -1 and apply
     * returns null.
     */
    public static boolean enabled = true;
    // Effect ids by type index, used when TimeOfDay.isMatch(strength) holds
    public static final int[] effectIdTable = {-1, -1, 10, -1, 22, 20, 0, 1, 2, 9, 3, 4, 5, 24, 8, 6, 7, 11, 14, 12,
            13, 10021, 10022, 99999, 10024, 10025, 10026, 10027, 10028, 10029, 10030, 10031, 10032, 10033, 10034,
            10035, 10036};
    // Effect ids by type index, used otherwise
    public static final int[] fallbackIdTable = {-1, -1, 29, -1, 23, 21, 32, 33, 34, 38, 35, 36, 37, 25, 28, 26, 27,
            40, 39, 30, 31, 10021, 10022, 99999, 10024, 20025, 20026, 20027, 20028, 20029, 20030, 20031, 20032, 20033,
            20034, 10035, 10036};

    // Effect ids for types 1 and 24, indexed by TimeOfDay.indexOf(strength)
    public static final int[] sunnyIds = {15, 16, 17, 18, 19};

    /**
     * Set from the arguments of each apply that passes the guard; lastStrength is handed to many
     * scene constructors in createEffect.
     */
    public int lastType = 0;
    public int lastStrength = 0;
    /**
     * Holds params.clone() from the last build and is compared with equals to decide reuse.
     */
    public AdditionInfo currentParams = new AdditionInfo();

    public Scene currentEffect;
    /**
     * -1 means nothing built. Otherwise it is the id of the last build attempt, kept even when
     * createEffect returned null.
     */
    public int currentType = -1;
    /**
     * Raised by markPendingReset and cleared in apply; it only forces a rebuild when no scene is
     * live.
     */
    public boolean pendingReset = false;

    public int width;
    public int height;

    /**
     * Detaches and releases the scene but keeps currentType. A later apply with the same id then
     * returns null unless a pending reset is set and the particle scale is at most 0.5.
     */
    @Override
    public void onFinished() {
        if (currentEffect != null) {
            currentEffect.setFinishListener(null);
        }

        if (currentEffect != null) {
            currentEffect.release();
        }

        currentEffect = null;
    }

    /**
     * Unlike onFinished it also sets currentType to -1, so the next apply rebuilds for any id
     * other than -1.
     */
    public void reset() {
        if (currentEffect != null) {
            currentEffect.setFinishListener(null);
        }

        if (currentEffect != null) {
            currentEffect.release();
        }

        currentEffect = null;
        currentType = -1;
    }


    /**
     * The old effect is released first, but the field and its listener are left as they are; apply
     * overwrites the field with the result. Each id from the first table is paired with its
     * fallback twin, for example 0 and 32 both give a light CloudEffect. Ids with no case, such as
     * -1, 6, 26, 10024 or 10035, return null.
     */
    public final Scene createEffect(RenderContext context, AdditionInfo params, int effectId) {
        Objects.toString(currentEffect);
        if (currentEffect != null) {
            currentEffect.release();
        }

        switch (effectId) {
            case 0:
            case 32:
                return new CloudEffect(context, width, height, lastStrength, DensityLevel.LIGHT, params);
            case 1:
            case 33:
                return new CloudEffect(context, width, height, lastStrength, DensityLevel.MIDDLE, params);
            case 2:
            case 34:
                return new CloudEffect(context, width, height, lastStrength, DensityLevel.HEAVY, params);

            case 3:
            case 35:
                return new HazeEffect(context, width, height, lastStrength, PrecipitationLevel.LIGHT, params);
            case 4:
            case 36:
                return new HazeEffect(context, width, height, lastStrength, PrecipitationLevel.MIDDLE, params);
            case 5:
            case 37:
                return new HazeEffect(context, width, height, lastStrength, PrecipitationLevel.HEAVY, params);

            case 8:
            case 28:
                return new SandDustEffect(context, width, height, lastStrength, params);
            case 9:
            case 38:
                return new ThunderSprite(context, width, height, lastStrength, params);
            case 10:
            case 29:
                return new NightScene(context, width, height, lastStrength, params);
            case 10036:
                return new ParticleScene(context, width, height, lastStrength, params);

            case 11:
            case 40:
                return new RainEffect(context, width, height, lastStrength, params, DensityLevel.LIGHT);
            case 10021:
                return new RainEffect(context, width, height, lastStrength, params, DensityLevel.MIDDLE);
            case 10022:
                return new RainEffect(context, width, height, lastStrength, params, DensityLevel.HEAVY);

            case 13:
            case 31:
                return new StormRenderer(context, width, height, lastStrength);

            case 15:
            case 16:
            case 17:
                return new SunnyDaytimeEffect(context, width, height, null, params);
            case 18:
                return new AnimatedSnowScene(context, width, height, params);
            case 19:
                return new SunnyDaytimeEffect(context, width, height, DayPeriod.DARKMODE, params);

            case 20:
                return new OvercastScene(context, width, height, params);
            case 21:
                return new OvercastRenderer(context, width, height, params);

            case 22:
                return new CloudScene(context, width, height, true, false, params);
            case 23:
                return new CloudScene(context, width, height, false, false, params);
            case 10025:
                return new CloudScene(context, width, height, true, true, params);
            case 20025:
                return new CloudScene(context, width, height, false, true, params);

            case 24:
                return new FogEffect(context, width, height, params);
            case 10033:
                return new FogEffect(context, width, height, params);

            case 25:
            case 20033:
                return new FogEffect(context, width, height, params);

            case 99999:
                return new EmptyScene(context, width, height);

            // Fold-aware scenes get both the caller's params and a clone with its fold state
            // forced. For 10xxx ids the first flag is true and for the matching 20xxx ids it is
            // false, as with 22 and 23 for CloudScene.
            case 10026: {
                AdditionInfo unfoldedParams = params.clone();
                unfoldedParams.setPhoneFoldState(FoldMode.UNFOLD);
                return new LayeredCloudScene(context, width, height, true, false, params, lastStrength, unfoldedParams, DensityLevel.LIGHT);
            }
            case 10027:
            case 10028: {
                AdditionInfo unfoldedParams = params.clone();
                unfoldedParams.setPhoneFoldState(FoldMode.UNFOLD);
                return new LayeredCloudScene(context, width, height, true, false, params, lastStrength, unfoldedParams, DensityLevel.MIDDLE);
            }
            case 10029: {
                AdditionInfo unfoldedParams = params.clone();
                unfoldedParams.setPhoneFoldState(FoldMode.UNFOLD);
                return new FoldableSnowScene(context, width, height, true, false, params, lastStrength, unfoldedParams, PrecipitationLevel.MIDDLE);
            }
            case 10030: {
                AdditionInfo foldedParams = params.clone();
                foldedParams.setPhoneFoldState(FoldMode.FOLDED);
                return new FoldableSnowScene(context, width, height, true, false, params, lastStrength, foldedParams, PrecipitationLevel.MIDDLE);
            }
            case 10031: {
                AdditionInfo foldedParams = params.clone();
                foldedParams.setPhoneFoldState(FoldMode.FOLDED);
                return new LayeredCloudScene(context, width, height, true, false, params, lastStrength, foldedParams, DensityLevel.LIGHT);
            }
            case 10032:
                return new CloudScene(context, width, height, true, false, params);
            case 10034: {
                AdditionInfo foldedParams = params.clone();
                foldedParams.setPhoneFoldState(FoldMode.FOLDED);
                return new FoldedWeatherScene(context, width, height, null, params, lastStrength, foldedParams, DensityLevel.LIGHT);
            }

            case 20026: {
                AdditionInfo unfoldedParams = params.clone();
                unfoldedParams.setPhoneFoldState(FoldMode.UNFOLD);
                return new LayeredCloudScene(context, width, height, false, false, params, lastStrength, unfoldedParams, DensityLevel.LIGHT);
            }
            case 20027:
            case 20028: {
                AdditionInfo unfoldedParams = params.clone();
                unfoldedParams.setPhoneFoldState(FoldMode.UNFOLD);
                return new LayeredCloudScene(context, width, height, false, false, params, lastStrength, unfoldedParams, DensityLevel.MIDDLE);
            }
            case 20029: {
                AdditionInfo unfoldedParams = params.clone();
                unfoldedParams.setPhoneFoldState(FoldMode.UNFOLD);
                return new FoldableSnowScene(context, width, height, false, false, params, lastStrength, unfoldedParams, PrecipitationLevel.MIDDLE);
            }
            case 20030: {
                AdditionInfo foldedParams = params.clone();
                foldedParams.setPhoneFoldState(FoldMode.FOLDED);
                return new FoldableSnowScene(context, width, height, false, false, params, lastStrength, foldedParams, PrecipitationLevel.MIDDLE);
            }
            case 20031: {
                AdditionInfo foldedParams = params.clone();
                foldedParams.setPhoneFoldState(FoldMode.FOLDED);
                return new LayeredCloudScene(context, width, height, false, false, params, lastStrength, foldedParams, DensityLevel.LIGHT);
            }
            case 20032:
                return new CloudScene(context, width, height, false, false, params);
            case 20034: {
                AdditionInfo foldedParams = params.clone();
                foldedParams.setPhoneFoldState(FoldMode.FOLDED);
                return new LightSprite(context, width, height, params, lastStrength, foldedParams, DensityLevel.LIGHT);
            }

            default:
                return null;
        }
    }
    /**
     * Types 1 and 24 skip both tables and use sunnyIds, so TimeOfDay.indexOf must return 0 to 4 or
     * the lookup throws. Other types index the 37-entry tables through TypeIndexer.indexOf. For
     * example, index 2 gives 10 when TimeOfDay.isMatch(strength) holds and 29 otherwise, and both
     * build a NightScene.
     */
    public static int mapEffectId(int type, int strength) {
        if (!enabled) {
            return -1;
        }

        if (type == 1 || type == 24) {
            int index = TimeOfDay.indexOf(strength);
            return sunnyIds[index];
        }

        if (TimeOfDay.isMatch(strength)) {
            return effectIdTable[TypeIndexer.indexOf(type)];
        }

        return fallbackIdTable[TypeIndexer.indexOf(type)];
    }
    public static void setEnabled(boolean status) {
        enabled = status;
    }

    /**
     * Returns null when disabled or when there is no Android context. Otherwise it maps the id,
     * then reuses the live scene, rebuilds it, or returns null, following the branches below.
     */
    public Scene apply(RenderContext context, AdditionInfo params, int type, int strength) {

        if (!enabled || context == null || context.getContext() == null) {
            return null;
        }

        lastType = type;
        lastStrength = strength;

        int effectId = mapEffectId(type, strength);

        // type 1 needs a spring system; fall back to effect 22 without one
        if (type == 1 && context.getSpringSystem() == null) {
            DebugFlags.logVerbose("EffectHelper", "Must call setSpringSystem() before use SunnyEffect, will switch to CloudyEffect");
            effectId = 22;
        }

        // With a live scene, any change in id, view size set by setSize, or params forces a
        // rebuild. For example, a width changed from 1080 to 1200 fails the getViewWidth check.
        if (currentEffect != null) {
            pendingReset = false;
            if (effectId == currentType && width == currentEffect.getViewWidth()
                    && height == currentEffect.getViewHeight() && currentParams.equals(params)) {
                return currentEffect;
            }
        } else if (effectId != currentType || (pendingReset && context.getParticleScale() <= 0.5f)) {
            pendingReset = false;
        } else {
            return null;
        }

        // currentType is recorded before creation, so a null scene still counts as that id on the
        // next call.
        currentType = effectId;
        currentEffect = createEffect(context, params, effectId);
        currentParams = params.clone();
        if (currentEffect != null) {
            // Registering as listener lets onFinished release the scene and clear currentEffect
            // once the scene calls back.
            currentEffect.setFinishListener(this);
        }

        return currentEffect;
    }

    public void markPendingReset() {
        pendingReset = true;
    }

    /**
     * Only stores the size. The next apply sees the mismatch against the live scene's view size
     * and rebuilds.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
