/*
 * Models the reply to a transfer save as nested beans: the top-level Result wraps a
 * ResponseStatus, which holds a success flag and a list of field-level errors. A reader reaches
 * the outcome through getResult().getResponseStatus().isSuccess(), and each step returns null if
 * that level was never set.
 */
package cn.lorleria.dcmes.entity.TransferDirect;

import java.util.List;

/**
 * 调拨单保存响应
 */

public class TransferDirectResponse {
    private ResultClass Result;

    public ResultClass getResult() {
        return Result;
    }

    public void setResult(ResultClass value) {
        Result = value;
    }

    /**
     * One error entry: the field it concerns, its message, and DIndex, an int that reads 0 when it
     * is unset.
     */
    public static class ErrorClass {
        private String FieldName;
        private String Message;
        private int DIndex;

        public String getFieldName() {
            return FieldName;
        }

        public void setFieldName(String value) {
            FieldName = value;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String value) {
            Message = value;
        }

        public int getDIndex() {
            return DIndex;
        }

        public void setDIndex(int value) {
            DIndex = value;
        }
    }


    /**
     * Errors is null until setErrors is called. The list passed in is stored by reference, so
     * later changes to that list show here.
     */
    public static class ResponseStatusClass {
        private boolean IsSuccess;
        private List<ErrorClass> Errors;

        /**
         * These accessors expose the IsSuccess field under the bean property name success; the
         * flag reads false when unset.
         */
        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean value) {
            IsSuccess = value;
        }

        public List<ErrorClass> getErrors() {
            return Errors;
        }

        public void setErrors(List<ErrorClass> value) {
            Errors = value;
        }
    }


    /**
     * A wrapper level whose ResponseStatus stays null until it is set.
     */
    public static class ResultClass {
        private ResponseStatusClass ResponseStatus;

        public ResponseStatusClass getResponseStatus() {
            return ResponseStatus;
        }

        public void setResponseStatus(ResponseStatusClass value) {
            ResponseStatus = value;
        }
    }
}
