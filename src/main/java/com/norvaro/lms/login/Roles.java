/*
 * Lists user roles, each paired with a fixed code string, and maps a code back to its role.
 */
package com.norvaro.lms.login;

public enum Roles {

    SysAdmin("R0001"),
    Principal("R0002"),
    Teacher("R0003"),
    Student("R0004"),
    Parent("R0005"),
    Advisor("R0006"),
    ReportViewer("R0007"),
    ReportViewerMale("R0008"),
    ReportViewerFemale("R0009"),
    SelfDevelopmentManagment("R0010"),
    OurValuesManagment("R0011"),
    PlayroomManagment("R0012"),
    ReadingClubManagment("R0013"),
    Moderator("R0014"),
    Supervisor("R0015"),
    Public("R0016"),
    NoorSuperVisor("R0045"),
    MinistryOfficial("R0017"),
    EducationalOffice("R0018"),
    DistirctAdmin("R0019")


    ;

    public String mIntValue;

    private Roles(String intValue) {
        mIntValue = intValue;
    }

    public String getValue(){
        return mIntValue;
    }

    /**
     * Scans the values in declaration order and returns the first exact, case-sensitive match. An
     * unknown code, and also null, yields getDefault, which is Student, so this method never
     * returns null.
     */
    public static Roles mapIntToValue(final String intVal) {
        for (Roles value : Roles.values()) {
            if (value.getValue().equals(intVal)) {
                return value;
            }
        }
        return getDefault();
    }

    public static Roles getDefault() {
        return Student;
    }

}
