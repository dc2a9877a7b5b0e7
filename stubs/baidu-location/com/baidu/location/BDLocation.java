// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeCriteriaException = 62;

    private int locType = TypeNone;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String country;
    private String countryCode;
    private String province;
    private String city;
    private String district;
    private String street;
    private int operators;

    public BDLocation() {
    }

    BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public int getOperators() {
        return operators;
    }
}
