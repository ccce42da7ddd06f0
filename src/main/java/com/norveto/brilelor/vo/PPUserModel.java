/*
 * The body profile the scale's calculations use: height (cm), age, gender, group number and the
 * pregnant and athlete modes. Built with Builder; kept as JSON by PPUserCache.
 */
package com.norveto.brilelor.vo;

public class PPUserModel {
    public int userHeight;
    public int age;
    public PPUserGender sex;
    public int groupNum;
    public boolean isPregnantMode;
    public boolean isAthleteMode;

    public static class Builder {
        private final PPUserModel model = new PPUserModel();

        public Builder setHeight(int height) {
            model.userHeight = height;
            return this;
        }

        public Builder setAge(int age) {
            model.age = age;
            return this;
        }

        public Builder setSex(PPUserGender sex) {
            model.sex = sex;
            return this;
        }

        public Builder setGroupNum(int groupNum) {
            model.groupNum = groupNum;
            return this;
        }

        public Builder setPregnantMode(boolean pregnantMode) {
            model.isPregnantMode = pregnantMode;
            return this;
        }

        public Builder setAthleteMode(boolean athleteMode) {
            model.isAthleteMode = athleteMode;
            return this;
        }

        public PPUserModel build() {
            return model;
        }
    }
}
