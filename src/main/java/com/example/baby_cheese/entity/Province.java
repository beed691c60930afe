/*
 * Holds a province's name and its list of cities; each city is a name plus a flag, and the lists
 * and flags change only through the setters.
 */
package com.example.baby_cheese.entity;

import java.util.List;

/**
 * A province of assets/city.json with its cities; cheack marks the city chosen.
 */
public class Province {

    private String name;
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityListBean {

        private String name;
        /**
         * Starts false, so a freshly built city list has no city chosen until the app sets one.
         */
        private boolean cheack;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheack() {
            return cheack;
        }

        public void setCheack(boolean cheack) {
            this.cheack = cheack;
        }
    }
}
