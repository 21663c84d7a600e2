/*
 * Carries the Map<String, String> type past erasure so Gson can build that map.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.notification;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {}
