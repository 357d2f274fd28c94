// Replacement for the TalkingData analytics service: each event and its data go to the Android
// log under tag TalkingDataGA.
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.Map;

public class TalkingDataGA {

    public static void onEvent(String eventId, Map<String, Object> data) {
        Log.i("TalkingDataGA", eventId + " " + data);
    }
}
