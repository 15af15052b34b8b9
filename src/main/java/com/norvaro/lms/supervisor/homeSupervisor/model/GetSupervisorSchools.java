/*
 * Holds a single Schools value in the public field schools, with a plain getter and setter.
 */
package com.norvaro.lms.supervisor.homeSupervisor.model;

public class GetSupervisorSchools {
    public Schools schools;


    public Schools getSchools() {
        return schools;
    }

    public void setSchools(Schools SupervisorSchools) {
        this.schools = SupervisorSchools;
    }
}
