/*
 * Models a face detection reply as error_code and error_msg plus a result holding a list of faces,
 * each reduced to a face_token string. Callers read result, then its face_list, then the tokens in
 * its entries. result is null until set, so check it before reading the list.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 人脸检测返回：error_code 为 0 表示成功
 */
public class FaceDetectBean extends BaseBean {
    /**
     * error_code is a primitive int, so an absent code also reads 0, the same value the class
     * comment gives for success.
     */
    private int error_code;
    private String error_msg;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private List<FaceListBean> face_list;

        public List<FaceListBean> getFace_list() {
            return face_list;
        }

        public void setFace_list(List<FaceListBean> face_list) {
            this.face_list = face_list;
        }

        public static class FaceListBean implements Serializable {
            private String face_token;

            public String getFace_token() {
                return face_token;
            }

            public void setFace_token(String face_token) {
                this.face_token = face_token;
            }
        }
    }
}
