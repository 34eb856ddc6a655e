/*
 * Gathers one Doctor, the MicroClass itself, a MicroClassRegistry entry and an avatar address into
 * a single holder. Each is stored by reference, may be null, and is returned exactly as set.
 */
package cn.belvatix.be.model.microclass;

import cn.belvatix.be.model.Doctor;

public class MicroClassInformation {
    private String avatarAddress;
    private Doctor doctor;
    private MicroClass microClass;
    private MicroClassRegistry registry;

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public MicroClass getMicroClass() {
        return microClass;
    }

    public void setMicroClass(MicroClass microClass) {
        this.microClass = microClass;
    }

    public MicroClassRegistry getRegistry() {
        return registry;
    }

    public void setRegistry(MicroClassRegistry registry) {
        this.registry = registry;
    }
}
