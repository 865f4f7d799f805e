package com.android.base.referrer;

public class SpecialReferrer extends BaseReferrer {

    public int times = 4;
}
