/*
 * Checks SpeedConverter: unit names parse without regard to case, and convert scales a value by a
 * factor fixed for each from-to pair, which the helper reads back as the result of converting 1.
 */
package com.mivera.speedconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mivera.speedconverter.SpeedConverter.SpeedUnit;

import org.junit.Test;

public class SpeedConverterTest {

    private static double factor(SpeedUnit from, SpeedUnit to) {
        return new SpeedConverter(from, to).convert(1);
    }

    @Test
    public void parseIgnoresCaseAndRejectsUnknownNames() {
        assertEquals(SpeedUnit.Knot, SpeedUnit.parse("knot"));
        assertEquals(SpeedUnit.Miles_per_hour, SpeedUnit.parse("MILES_PER_HOUR"));
        assertThrows(IllegalArgumentException.class, () -> SpeedUnit.parse("Light_year_per_hour"));
        // A null name is rejected with the same IllegalArgumentException as an unknown one, not a
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> SpeedUnit.parse(null));
    }

    @Test
    public void convertUsesThePairsFactor() {
        // 100 m/s × 3.6 = 360 km/h, and one knot is 1.852 km/h.
        assertEquals(360, new SpeedConverter(SpeedUnit.Metre_per_second, SpeedUnit.Kilometre_per_hour).convert(100), 1e-9);
        assertEquals(1.852, factor(SpeedUnit.Knot, SpeedUnit.Kilometre_per_hour), 1e-9);
        for (SpeedUnit a : SpeedUnit.values()) {
            // Converting a unit to itself must give exactly 1, hence a tolerance of 0.
            assertEquals(1, factor(a, a), 0);
            // every pair agrees with going through any third unit
            for (SpeedUnit b : SpeedUnit.values()) {
                for (SpeedUnit c : SpeedUnit.values()) {
                    // The tolerance is 1e-4 times the direct factor, so small and large factors
                    // get the same relative slack; the message names the three units of a failing
                    // case.
                    assertEquals(a + " to " + c + " through " + b,
                            factor(a, c), factor(a, b) * factor(b, c), 1e-4 * factor(a, c));
                }
            }
        }
    }
}
