/*
 * Holds sunrise, sunset and current time as plain ints, and checks whether the current time falls
 * in the 120-unit window that starts at sunrise or in the one that ends at sunset. getDayProgress
 * combines the daytime check with those same two windows to produce a 0–1 ramp. equals and
 * hashCode both use all three fields, so a copy made by clone compares equal to its source.
 */
package weather;

/**
 * 一天的时段：日出时间、日落时间及当前时间。日出后、日落前各120个单位为过渡期。
 */
public class DayCycle implements Cloneable {
    /** 日出时间 */
    public int mSunriseTime;
    /** 日落时间 */
    public int mSunsetTime;
    /** 当前时间 */
    public int mCurrentTime;

    @Override
    public String toString() {
        return new StringBuilder("mCurrentTime ").append(mCurrentTime)
                .append(" mSunriseTime ").append(mSunriseTime)
                .append(" mSunsetTime ").append(mSunsetTime)
                .toString();
    }

    @Override
    public DayCycle clone() {
        try {
            return (DayCycle) super.clone();
        } catch (CloneNotSupportedException e) {
            DayCycle copy = new DayCycle();
            e.getMessage();
            return copy;
        }
    }

    /**
     * 判断 value 是否位于 [start, end] 区间内（要求 start < end）
     * @param start 开始时间
     * @param end 结束时间
     * @param value 检测值
     */
    public final boolean isBetween(int start, int end, int value) {
        // Both ends are inclusive, and an empty or reversed range (start >= end) never matches, so
        // isBetween(10, 10, 10) is false.
        return start < end
                && value >= start
                && value <= end;
    }

    /**
     * 设置当前时间
     */
    public void setCurrentTime(int currentTime) {
        this.mCurrentTime = currentTime;
    }

    public int getCurrentTime() {
        return mCurrentTime;
    }

    public void setSunriseTime(int sunriseTime) {
        this.mSunriseTime = sunriseTime;
    }

    public int getSunriseTime() {
        return mSunriseTime;
    }

    /**
     * 是否处于日出过渡期
     */
    public boolean isInSunrise() {
        return isBetween(mSunriseTime, mSunriseTime + 120, mCurrentTime);
    }

    public void setSunsetTime(int sunsetTime) {
        this.mSunsetTime = sunsetTime;
    }

    public int getSunsetTime() {
        return mSunsetTime;
    }

    /**
     * 是否处于日落过渡期
     */
    public boolean isInSunset() {
        return isBetween(mSunsetTime - 120, mSunsetTime, mCurrentTime);
    }

    /**
     * 日落时间是否晚于日出时间
     */
    public boolean isDaytime() {
        return mSunsetTime > mSunriseTime;
    }


    /**
     * 日出、日落过渡期内从0升至1，其它时间为0
     */
    public float getDayProgress() {
        // When sunset is not later than sunrise, the result is 0 before either window is checked.
        if(!isDaytime()) {
            return 0;
        }
        else if(isBetween(mSunriseTime, mSunriseTime + 120, mCurrentTime)) {
            // Example: sunrise 360 and current 420 give 60 / 120 = 0.5.
            return (mCurrentTime - mSunriseTime) / 120.0f;
        }
        else if(isBetween(mSunsetTime - 120, mSunsetTime, mCurrentTime)) {
            // Example: sunset 1080 and current 1020 give 1 - 60 / 120 = 0.5; the value is 0 at
            // sunset - 120 and 1 at sunset.
            return 1.0f - (mSunsetTime - mCurrentTime) / 120.0f;
        }
        return 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DayCycle)) {
            return false;
        }

        DayCycle obCycle = (DayCycle) obj;
        // 比较三个时间字段
        return this.mCurrentTime == obCycle.mCurrentTime
                && this.mSunsetTime == obCycle.mSunsetTime
                && this.mSunriseTime == obCycle.mSunriseTime;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same three fields that equals
        // compares, so equal objects get equal hashes.
        int result = mCurrentTime;
        result = 31 * result + mSunsetTime;
        result = 31 * result + mSunriseTime;
        return result;
    }
}
