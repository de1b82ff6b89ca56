package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's place near a fix, which is served by no registry. The
 * device stand-in (LocationClient) finds no places, so none is made here.
 */
public class Poi {
    private String name;

    public String getName() {
        return name;
    }
}
