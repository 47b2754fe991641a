/*
 * Keeps a user's profile data as a Serializable bean with getters, setters and a toString that
 * prints all seven fields.
 */
package com.valmerex.TutwoStoreAffiliate.model.user;

import com.valmerex.TutwoStoreAffiliate.enums.Gender;

import java.io.Serializable;

/**
 * 用户信息
 *
 */
public class UserInfo implements Serializable {

    private String niceName;
    private String personName;
    /**
     * Sex is stored as a Gender ordinal and starts at MALE's position. Reordering the Gender
     * constants would change what every stored int means, including values already serialized.
     */
    private int sex = Gender.MALE.ordinal();
    private String email;
    private String phone;
    private String addr;

    /**
     * Birthday is a long that stays 0 until it is set.
     */
    private long birthday;

    public String getAddr() {
	return addr;
    }

    public long getBirthday() {
	return birthday;
    }

    public String getEmail() {
	return email;
    }

    public String getNiceName() {
	return niceName;
    }

    public String getPersonName() {
	return personName;
    }

    public String getPhone() {
	return phone;
    }

    public int getSex() {
	return sex;
    }

    public void setAddr(String addr) {
	this.addr = addr;
    }

    public void setBirthday(long birthday) {
	this.birthday = birthday;
    }

    public void setEmail(String email) {
	this.email = email;
    }

    public void setNiceName(String niceName) {
	this.niceName = niceName;
    }

    public void setPersonName(String personName) {
	this.personName = personName;
    }

    public void setPhone(String phone) {
	this.phone = phone;
    }

    public void setSex(int sex) {
	this.sex = sex;
    }

    @Override
    public String toString() {
	// Prints the fields in declaration order, with null strings shown as the text null and sex as
	// its raw int.
	return "UserInfo [niceName=" + niceName + ", personName=" + personName + ", sex=" + sex + ", email=" + email
		+ ", phone=" + phone + ", addr=" + addr + ", birthday=" + birthday + "]";
    }
}
