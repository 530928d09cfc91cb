// Stand-in for the Kernal plate recognition SDK (com.kernal.plateid, commercial, not on Maven
// Central): its recognition mode switch (true: plates are read from the camera's video stream;
// false: from a taken picture) and the recogniser. There is no camera nor recognition engine here:
// a recognition reads the plate that test code gave with setTestPlate, or none (null), when the
// camera screen leaves the plate to be typed.
package com.kernal.plateid;

public class RecogService {
    public static boolean recogModel = false;

    private static volatile String testPlate;

    private RecogService() {
    }

    /** For tests: the plate that later recognitions read (null: none is read). */
    public static void setTestPlate(String plate) {
        testPlate = plate;
    }

    /** The plate read from the camera, or null when none was read. */
    public static String recognise() {
        return testPlate;
    }
}
