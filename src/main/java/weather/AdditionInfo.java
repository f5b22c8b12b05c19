/*
 * Holds extra conditions for a weather scene: wind level, day cycle, PM value, fold state, wind
 * direction and sunrise and sunset types. The constructors replace a null wind level, time info or
 * fold state with LIGHT, a new DayCycle or FOLDED, but store the wind direction as given. clone
 * copies every field and gives the copy its own clone of the time info. equals needs exact matches
 * on most fields, but compares the sunrise and sunset types only while this object's time info is
 * in that period.
 */
package weather;

public class AdditionInfo implements Cloneable {
    public DayCycle mTimeInfo;
    public WindLevel mWindLevel;
    public FoldMode mPhoneFoldState;
    public WindDirection mWindDirection;
    public int mSunriseType;
    public int mSunsetType;
    public int mPMValue;

    /**
     * Each direction carries an int code: 1 for left wind and 2 for right wind.
     */
    public enum WindDirection {
        LEFTWIND(1),
        RIGHTWIND(2);
        
        public final int windDirection;

        WindDirection(int windDirection) {
            this.windDirection = windDirection;
        }
    }

    public AdditionInfo(WindLevel windLevel, DayCycle timeInfo, int pmValue, FoldMode phoneFold, WindDirection windDirection, int sunriseType, int sunsetType) {
        this.mWindLevel = windLevel == null ? WindLevel.LIGHT : windLevel;
        this.mTimeInfo = timeInfo == null ? new DayCycle() : timeInfo;
        this.mPMValue = pmValue;
        this.mPhoneFoldState = phoneFold == null ? FoldMode.FOLDED : phoneFold;
        this.mWindDirection = windDirection;
        this.mSunriseType = sunriseType;
        this.mSunsetType = sunsetType;
    }

    /**
     * Fills in FOLDED, LEFTWIND and 0 for both the sunrise and sunset types.
     */
    public AdditionInfo(WindLevel windLevel, DayCycle timeInfo, int pmValue) {
        this(windLevel, timeInfo, pmValue, FoldMode.FOLDED, WindDirection.LEFTWIND, 0, 0);
    }

    public AdditionInfo() {
        this(WindLevel.LIGHT, new DayCycle(), 0);
    }

    public WindLevel getWindLevel() {
        return this.mWindLevel;
    }

    public DayCycle getTimeInfo() {
        return this.mTimeInfo;
    }

    public WindDirection getWindDirection() {
        return this.mWindDirection;
    }

    public FoldMode getPhoneFoldState() {
        return this.mPhoneFoldState;
    }

    public int getSunriseType() {
        return this.mSunriseType;
    }

    public int getSunsetType() {
        return this.mSunsetType;
    }

    public void setWindLevel(WindLevel windLevel) {
        this.mWindLevel = windLevel;
    }

    public void setTimeInfo(DayCycle timeInfo) {
        this.mTimeInfo = timeInfo;
    }

    public void setWindDirection(WindDirection windDirection) {
        this.mWindDirection = windDirection;
    }

    public void setPhoneFoldState(FoldMode phoneFoldState) {
        this.mPhoneFoldState = phoneFoldState;
    }

    public void setSunriseType(int sunriseType) {
        this.mSunriseType = sunriseType;
    }

    public void setSunsetType(int sunsetType) {
        this.mSunsetType = sunsetType;
    }

    public void setPMValue(int PMValue) {
        this.mPMValue = PMValue;
    }

    @Override
    public AdditionInfo clone() {
        try {
            // super.clone already copies every field, so the setters below change only the time
            // info, which is replaced by its own clone so the copy and the original don't share a
            // DayCycle.
            AdditionInfo info = (AdditionInfo) super.clone();
            info.setWindLevel(this.mWindLevel);
            info.setTimeInfo(this.mTimeInfo.clone());
            info.setPMValue(this.mPMValue);
            info.setPhoneFoldState(this.mPhoneFoldState);
            info.setWindDirection(this.mWindDirection);
            info.setSunriseType(this.mSunriseType);
            info.setSunsetType(this.mSunsetType);
            return info;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run; it returns a
            // default instance rather than throwing.
            e.getMessage();
            return new AdditionInfo();
        }
    }

    // The sunrise type only matters while the time info is in the sunrise period
    public final boolean isSunriseMatch(int sunriseType) {
        return !this.mTimeInfo.isInSunrise() || this.mSunriseType == sunriseType;
    }

    // The sunset type only matters while the time info is in the sunset period
    public final boolean isSunsetMatch(int sunsetType) {
        return !this.mTimeInfo.isInSunset() || this.mSunsetType == sunsetType;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof AdditionInfo)) {
            return false;
        }
        AdditionInfo other = (AdditionInfo) obj;
        // The sunrise and sunset types are compared last and only through this object's time info.
        // For example, if it is not in the sunrise period, sunrise types 1 and 2 still count as
        // equal.
        return this.mWindLevel.equals(other.mWindLevel) && this.mWindDirection.equals(other.mWindDirection) && this.mPhoneFoldState.equals(other.mPhoneFoldState) && this.mTimeInfo.equals(other.mTimeInfo) && this.mPMValue == other.mPMValue && isSunriseMatch(other.mSunriseType) && isSunsetMatch(other.mSunsetType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdditionInfo{mWindLevel=").append(this.mWindLevel).append(", mTimeInfo=").append(this.mTimeInfo).append(", mPMValue=").append(this.mPMValue).append(", mPhoneFoldState=").append(this.mPhoneFoldState).append(", mWindDirection=").append(this.mWindDirection).append(", mSunriseType=").append(this.mSunriseType).append(", mSunsetType=").append(this.mSunsetType).append('}');
        return sb.toString();
    }
}
