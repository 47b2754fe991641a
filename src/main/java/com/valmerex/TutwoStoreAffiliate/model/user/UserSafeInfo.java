/*
 * Pairs a userId with a token and defines value equality over both, so two instances holding the
 * same pair match in sets and maps. equals and hashCode use the same two fields, which keeps them
 * consistent.
 */
package com.valmerex.TutwoStoreAffiliate.model.user;

import java.io.Serializable;

/**
 * 针对用户敏感信息的类，只有userId和token
 *
 */
public class UserSafeInfo implements Serializable {

    private String userId;
    private String token;

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	UserSafeInfo other = (UserSafeInfo) obj;
	// A null field compares equal only to null, so two instances with no fields set are equal.
	if (token == null) {
	    if (other.token != null)
		return false;
	} else if (!token.equals(other.token))
	    return false;
	if (userId == null) {
	    if (other.userId != null)
		return false;
	} else if (!userId.equals(other.userId))
	    return false;
	return true;
    }

    public String getToken() {
	return token;
    }

    public String getUserId() {
	return userId;
    }

    @Override
    public int hashCode() {
	// With both fields null the result is 31 * (31 * 1) = 961.
	final int prime = 31;
	int result = 1;
	result = prime * result + ((token == null) ? 0 : token.hashCode());
	result = prime * result + ((userId == null) ? 0 : userId.hashCode());
	return result;
    }

    public void setToken(String token) {
	this.token = token;
    }

    public void setUserId(String userId) {
	this.userId = userId;
    }

    @Override
    public String toString() {
	return "UserSafeInfo [userId=" + userId + ", token=" + token + "]";
    }
}
