/*
 * Converts a speed between five units by choosing one multiplier when the converter is built; the
 * constructor picks the factor for the source and target unit pair, and convert scales every later
 * input by it. Each converter serves one fixed pair, and text unit names can be turned into units
 * with parse before construction.
 */
package com.mivera.speedconverter;

/**
 * Converts speeds from one unit to another by a fixed factor
 */
public class SpeedConverter {
    /**
     * Set once in the constructor and used by every convert call; it stays 1.0 when both units are
     * the same.
     */
    private final double factor;

    public enum SpeedUnit {
        Kilometre_per_hour, Metre_per_second, Foot_per_second, Miles_per_hour, Knot;

        private SpeedUnit () {

        }

        /**
         * Compares the text, ignoring case, with each constant's name as written, so "knot" gives
         * Knot but "mph" matches nothing. Null or unmatched text throws IllegalArgumentException.
         */
        public static SpeedUnit parse (String unit) {
            if (unit != null) {
                for (SpeedUnit s : SpeedUnit.values()) {
                    if (unit.equalsIgnoreCase(s.toString()))
                        return s;
                }
                throw new IllegalArgumentException("Cannot find a value for " + unit);
            }
            else throw new IllegalArgumentException("Cannot find a value for " + unit);
        }
    }

    /**
     * Constructor
     * 
     * @param fromUnit
     *            - The unit to convert from
     * @param toUnit
     *            - The unit to convert to
     */
    public SpeedConverter (SpeedUnit fromUnit, SpeedUnit toUnit) {
        // Starts at 1.0 so that converting a unit to itself returns the input unchanged.
        double f = 1.0;

        switch (fromUnit) {
       
            case Kilometre_per_hour:
                // Each branch holds the multiplier for one target unit. For example, 100 km/h
                // times 0.277778 gives 27.7778 m/s.
                if(toUnit == SpeedUnit.Metre_per_second)
                    f = 0.277778;
                else if(toUnit == SpeedUnit.Foot_per_second)
                    f = 0.911344;
                else if(toUnit == SpeedUnit.Miles_per_hour)
                    f = 0.621371;
                else if(toUnit == SpeedUnit.Knot)
                    f = 0.539957;
                break;
                
            case Metre_per_second:
                if(toUnit == SpeedUnit.Kilometre_per_hour)
                    f = 3.6;
                else if(toUnit == SpeedUnit.Foot_per_second)
                    f = 3.28084;
                else if(toUnit == SpeedUnit.Miles_per_hour)
                    f = 2.23694;
                else if(toUnit == SpeedUnit.Knot)
                    f = 1.94384;
                break;
                
            case Foot_per_second:
                if(toUnit == SpeedUnit.Kilometre_per_hour)
                    f = 1.09728;
                else if(toUnit == SpeedUnit.Metre_per_second)
                    f = 0.3048;
                else if(toUnit == SpeedUnit.Miles_per_hour)
                    f = 0.681818;
                else if(toUnit == SpeedUnit.Knot)
                    f = 0.592484;
                break;
                
            case Knot:
                if(toUnit == SpeedUnit.Kilometre_per_hour)
                    f = 1.852;
                else if(toUnit == SpeedUnit.Metre_per_second)
                    f = 0.514444;
                else if(toUnit == SpeedUnit.Miles_per_hour)
                    f = 1.15078;
                else if(toUnit == SpeedUnit.Foot_per_second)
                    f = 1.68781;
                break;
                
            case Miles_per_hour:
                if(toUnit == SpeedUnit.Kilometre_per_hour)
                    f = 1.60934;
                else if(toUnit == SpeedUnit.Metre_per_second)
                    f = 0.44704;
                else if(toUnit == SpeedUnit.Knot)
                    f = 0.868976;
                else if(toUnit == SpeedUnit.Foot_per_second)
                    f = 1.46667;
                break;
        }
        factor = f;
    }

    /**
     * Converts the value to the new unit
     * 
     * @param speed
     *            - The speed in the unit to convert from
     * @return the speed in the unit to convert to
     */
    public double convert (double speed) {
        // The conversion is purely linear with no offset, so zero stays zero and negative speeds
        // keep their sign. For example, a Knot to Kilometre_per_hour converter turns 10 into
        // 18.52.
        return factor * speed;
    }
}
