/*
 * Checks that Location reads and writes through to the platform location it wraps, and that a
 * Location built from null drops every setter and reads zero everywhere.
 */
package com.baidu.map.adapter.location;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocationTest {

    @Test
    public void readsAndWritesTheWrappedLocation() {
        ohos.location.Location osLocation = new ohos.location.Location(39.9, 116.4);
        Location location = new Location(osLocation);
        assertEquals(39.9, location.getLatitude(), 0);
        assertEquals(116.4, location.getLongitude(), 0);
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        location.setAltitude(12.5);
        location.setAccuracy(3.5f);
        location.setBearing(90.5f);
        location.setSpeed(4.25f);
        location.setTime(1700000000000L);
        // Reading from osLocation rather than the wrapper shows that the setters write into the
        // shared platform object.
        assertEquals(31.2, osLocation.getLatitude(), 0);
        assertEquals(121.5, location.getLongitude(), 0);
        assertEquals(12.5, location.getAltitude(), 0);
        assertEquals(3.5f, location.getAccuracy(), 0);
        // Bearing is stored as the platform direction and read back there as the double 90.5.
        assertEquals(90.5, osLocation.getDirection(), 0);
        assertEquals(90.5f, location.getBearing(), 0);
        assertEquals(4.25f, location.getSpeed(), 0);
        assertEquals(1700000000000L, location.getTime());
    }

    @Test
    public void withoutALocationEverythingIsZero() {
        Location location = new Location(null);
        // With no wrapped location, these writes are dropped, so latitude 1 and time 5 still read
        // as 0.
        location.setLatitude(1);
        location.setTime(5);
        assertEquals(0, location.getLatitude(), 0);
        assertEquals(0, location.getLongitude(), 0);
        assertEquals(0, location.getAltitude(), 0);
        assertEquals(0, location.getAccuracy(), 0);
        assertEquals(0, location.getBearing(), 0);
        assertEquals(0, location.getSpeed(), 0);
        assertEquals(0, location.getTime());
    }
}
