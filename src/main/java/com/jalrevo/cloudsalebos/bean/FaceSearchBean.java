/*
 * Models a face search reply: the error fields plus a result whose user_list pairs each user_id
 * with a double score. Nothing here sorts the list or applies a score threshold, so a caller
 * picking a match must choose both the entry and the cutoff itself.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 人脸搜索返回：error_code 为 0 表示成功
 */
public class FaceSearchBean extends BaseBean {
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
        /**
         * user_list is null until set, so a missing list and an empty list are separate cases for
         * callers.
         */
        private List<UserListBean> user_list;

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBean> user_list) {
            this.user_list = user_list;
        }

        public static class UserListBean implements Serializable {
            private String user_id;
            /**
             * score defaults to 0.0, so an entry with no score cannot be told apart from a real
             * score of zero.
             */
            private double score;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }
        }
    }
}
