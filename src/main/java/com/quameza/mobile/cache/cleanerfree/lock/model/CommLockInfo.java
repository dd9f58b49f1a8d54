/*
 * Holds one app's package name, ApplicationInfo, lock state and system flag, and is Parcelable so
 * a list of these can travel in a Bundle. The parcel constructor reads the fields in the same
 * order writeToParcel writes them: a string, a parcelable, then two bytes.
 */
package com.quameza.mobile.cache.cleanerfree.lock.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app of the app lock's list, and whether it is locked.
 */
public class CommLockInfo implements Parcelable {
    public String packageName;
    public ApplicationInfo appInfo;
    public boolean locked;
    public boolean sysApp;

    public CommLockInfo(String packageName, ApplicationInfo appInfo, boolean locked, boolean sysApp) {
        this.packageName = packageName;
        this.appInfo = appInfo;
        this.locked = locked;
        this.sysApp = sysApp;
    }

    /**
     * Must read in writeToParcel's order. A change to one side alone shifts every later field.
     */
    protected CommLockInfo(Parcel in) {
        packageName = in.readString();
        appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        // Written as 1 or 0; any nonzero byte reads as true.
        locked = in.readByte() != 0;
        sysApp = in.readByte() != 0;
    }

    /**
     * Used by Parcel and Bundle to rebuild single objects and arrays of them.
     */
    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            return new CommLockInfo(in);
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeParcelable(appInfo, flags);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (sysApp ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Changes only this object's flag.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isSysApp() {
        return sysApp;
    }
}
