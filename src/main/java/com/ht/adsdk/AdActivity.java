package com.ht.adsdk;

import android.app.Activity;

/**
 * The SDK's own ad activity; GameAdController.handleActivity skips it.
 */
public class AdActivity extends Activity {
}
