/*
 * Holds the inputs for one calculation as public fields with pass-through getters and setters;
 * every field starts at 0 and nothing is validated.
 */
package com.app.sicbiaalg;

public class SicBiaAlgInInfJClass {
    public byte Sex;
    public byte Location;
    /**
     * Age, Height and Weight are short, and Sex and Location are byte, so callers cast into them,
     * and values past 32767 or 127 wrap to negatives.
     */
    public short Age;
    public short Height;
    public short Weight;
    /**
     * HeartRate and Impedance are int, so they take the full int range without a cast.
     */
    public int HeartRate;
    public int Impedance;

    public int getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(int HeartRate) {
        this.HeartRate = HeartRate;
    }

    public byte getSex() {
        return Sex;
    }

    public void setSex(byte sex) {
        Sex = sex;
    }

    public byte getLocation() {
        return Location;
    }

    public void setLocation(byte location) {
        Location = location;
    }

    public short getAge() {
        return Age;
    }

    public void setAge(short age) {
        Age = age;
    }

    public short getHeight() {
        return Height;
    }

    public void setHeight(short height) {
        Height = height;
    }

    public short getWeight() {
        return Weight;
    }

    public void setWeight(short weight) {
        Weight = weight;
    }

    public int getImpedance() {
        return Impedance;
    }

    public void setImpedance(int impedance) {
        Impedance = impedance;
    }
}
