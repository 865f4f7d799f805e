package com.android.base.referrer;

public class ReferrerItem extends  BaseReferrer {
}
