package com.cc.track.bean;

/**
 * The device block of a TrackReq ("device"); no caller fills any field of it.
 */
public class DeviceInfo {
}
