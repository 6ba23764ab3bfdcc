package com.sytavan.wcontacts;

/**
 * This class provides a static member to store a weather string.
 */
public class StaticYahoo {
    /**
     * Shared across the process; null until setWeatherString is first called.
     */
    public static String weatherString;

    /**
     * Sets the weather string.
     * @param s Weather string
     */
    public static void setWeatherString(String s){
        weatherString = s;
    }

    /**
     * Gets the weather string.
     * @return Weather String
     */
    public static String getWeatherString(){
        return weatherString;
    }
}
