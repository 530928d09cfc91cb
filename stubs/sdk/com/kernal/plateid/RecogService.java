// Stand-in for the Kernal plate recognition SDK (com.kernal.plateid, commercial, not on Maven
// Central): its recognition mode switch. true: plates are read from the camera's video stream;
// false: from a taken picture.
package com.kernal.plateid;

public class RecogService {
    public static boolean recogModel = false;

    private RecogService() {
    }
}
