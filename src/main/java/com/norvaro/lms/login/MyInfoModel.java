/*
 * Serializable model of the signed-in user: name, gender code, id, national id, and the roles the
 * user holds, each tied to a school with its managers and school stages. Roles compare equal
 * ignoring case on role name, role id, school id and school name. hashCode folds case the same
 * way, so roles can sit in hash sets. The enums turn integer codes into constants, fall back to a
 * default for unknown codes, and supply Arabic display labels.
 */
package com.norvaro.lms.login;

import com.norvaro.lms.principle.initLevels.model.Stages;

import java.io.Serializable;
import java.util.List;

public class MyInfoModel implements Serializable {

    public String fullName;
    public int genderID;
    public long id;
    public String nationalId;
    public List<roles> roles;

    public String getFullName() {
        return fullName;
    }

    public int getGenderID() {
        return genderID;
    }

    public long getId() {
        return id;
    }

    public String getNationalId() {
        return nationalId;
    }

    public List<roles> getRoles() {
        return roles;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGenderID(int genderID) {
        this.genderID = genderID;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setRoles(List<roles> roles) {
        this.roles = roles;
    }

    /**
     * Inner, not static: each instance keeps a reference to its enclosing MyInfoModel, which Java
     * serialization writes along with it, and creating one needs an outer instance.
     */
    public class roles implements Serializable {

        /**
         * equals and ciHash call methods on roleName, roleId, schoolId and schoolName, so these
         * must not be null; hashCode restores only schoolId from null to empty.
         */
        public String roleName="",roleId="",codeType="",schoolId="",schoolName="";

        /**
         * Read by both getManager and getManger, and written by both setManager and setManger.
         */
        public List<MyInfoModel.manger> manager;

        public List<Stages> schoolStages;


        public String getCodeType() {
            return codeType;
        }

        public List<manger> getManager() {
            return manager;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public void setManager(List<MyInfoModel.manger> manger) {
            this.manager = manger;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }


        public List<Stages> getSchoolStages() {
            return schoolStages;
        }

        public void setSchoolStages(List<Stages> schoolStages) {
            this.schoolStages = schoolStages;
        }

        public List<manger> getManger() {
            return manager;
        }

        public void setManger(List<manger> manger) {
            this.manager = manger;
        }

        /**
         * Compares the four name and id fields ignoring case and leaves out codeType, manager and
         * schoolStages. Example: Teacher/3/10/North equals teacher/3/10/NORTH.
         */
        @Override
        public boolean equals(Object o) {
            if(o instanceof roles){
                roles other=(roles)o;
                if(this.roleName.equalsIgnoreCase(other.roleName) && this.roleId.equalsIgnoreCase(other.roleId) && this.schoolId.equalsIgnoreCase(other.schoolId)&& this.schoolName.equalsIgnoreCase(other.schoolName) ){
                   return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }
        }
        /**
         * Sums ciHash of the same four fields so that equal roles hash alike; it may write
         * schoolId as a side effect.
         */
        @Override
        public int hashCode() {
            if(schoolId==null)
                schoolId="";
            return ciHash(roleName)+ciHash(roleId)+ ciHash(schoolId)+ciHash(schoolName);
        }

        /**
         * Polynomial hash with base 31 over each character folded to lower case, matching how
         * equalsIgnoreCase folds letters. Example: "Ab" and "aB" both give 31*97+98 = 3105; long
         * strings overflow and wrap silently.
         */
        private int ciHash(String s) {
            int h = 0;
            for (int i = 0; i < s.length(); i++)
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
            return h;
        }
    }

    public class manger implements Serializable{

        public String fullName,id;

            public String getFullName() {
                return fullName;
            }

            public String getId() {
                return id;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(String id) {
                this.id = id;
            }

    }
    /**
     * Static holder for a role with an integer roleId and userType, filled through the constructor
     * or the setters.
     */
    public static class cRoles implements Serializable {
        public int roleId;
        public String roleName;
        public int userType;

        public cRoles(int roleId, String roleName, int userType) {
            this.roleId = roleId;
            this.roleName = roleName;
            this.userType = userType;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getUserType() {
            return userType;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    public enum EventType {
        GeneralSchool(1),GeneralClassroom(2),Special(3);
        public int mValue;

        EventType(int value) {
            mValue = value;
        }

        /**
         * Linear search of the constants, and any code outside 1 to 3 maps to Special. For
         * example, 2 gives GeneralClassroom and 7 gives Special.
         */
        public static EventType mapIntToValue(final int stateInt) {
            for (EventType value : EventType.values()) {
                if (stateInt == value.getValue()) {
                    return value;
                }
            }
        return Special;
        }

        public int getValue() {
            return mValue;
        }
        /**
         * Arabic label for the value; Special's label is the default for anything that is neither
         * school-wide nor classroom-wide.
         */
        public String getName() {
            String value="خاص";
                if(mValue == GeneralSchool.getValue())
                    value="عام للمدرسة";
                else if(mValue == GeneralClassroom.getValue())
                    value="عام للفصل";

            return value;
        }
    }
    public enum eRoles {
        SysAdmin(1),Principal(2),Teacher(3),Student(4),Parent(5),Advisor(6),NoorSuperVisor(45);
        public int mValue;

        eRoles(int value) {
            mValue = value;
        }

        /**
         * Unknown codes fall back to Student: 45 gives NoorSuperVisor, while 99 gives Student.
         */
        public static eRoles mapIntToValue(final int stateInt) {
            for (eRoles value : eRoles .values()) {
                if (stateInt == value.getValue()) {
                    return value;
                }
            }
            return Student;
        }

        public int getValue() {
            return mValue;
        }
        /**
         * Works on the raw code, not the enum. Codes 1 and 6 have no case here and, like any
         * unlisted code, return the empty string.
         */
        public static String getEroleName(int st)
        {
            String roleName="";

            switch (st) {
                case 2:
                    roleName = "قائد مدرسة";
                    break;
                case 3:
                    roleName  = "معلم";
                    break;
                case 4:
                    roleName  = "طالب";
                    break;
                case 5:
                    roleName  = "ولي أمر ";
                    break;
                case 45:
                    roleName  = "مشرف";
                    break;
                default:
                    roleName  = "";
                    break;
            }

            return roleName;
        }


    }

}
