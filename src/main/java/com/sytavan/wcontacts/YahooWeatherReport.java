/*
 * Holds a weather report's title, temperature and conditions as strings and prints them on one
 * line, with a Celsius value derived from the Fahrenheit temperature.
 */
package com.sytavan.wcontacts;

import android.app.Application;

public class YahooWeatherReport extends Application {

    private String mTemperature;
    private String mTitle;
    private String mConditions;

    public YahooWeatherReport(String title,String temperature,String conditions) {
        mTitle = title;
        mTemperature = temperature;
        mConditions = conditions;

    }

    @Override
    public String toString() {
        int degrees = Integer.parseInt(mTemperature);
        // The cast truncates toward zero: 77 gives 45*5/9.0 = 25.0, so 25.
        int result = (int)((degrees - 32) * 5 /9.0);
        return mTitle + " >>> " + "Temperature: " + mTemperature + "°F / " + result + "°C" + " , " + "Conditions: " + mConditions;
    }
}
