/*
 * Holds an upload reply's status: a string-to-string map, a list of strings, a message and a
 * success flag, each read and written through a plain getter and setter.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.UploadFile;

import java.util.List;
import java.util.Map;

public class UploadImageStatus {

public Map<String, String> data = null;
public List<String> files = null;
public String message;
/**
 * Boxed, so it is null until set.
 */
public Boolean success;

public Map<String, String> getData() {
return data;
}

public void setData(Map<String, String> data) {
this.data = data;
}

public List<String> getFiles() {
return files;
}

public void setFiles(List<String> files) {
this.files = files;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public Boolean getSuccess() {
return success;
}

public void setSuccess(Boolean success) {
this.success = success;
}

}
