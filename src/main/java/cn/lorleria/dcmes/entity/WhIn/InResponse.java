/*
 * Models a response as nested beans: a top-level Result holding a response status, which carries a
 * success flag, a list of errors and a list of success entities. The top-level Result field is
 * typed with TransferDirectResponse.ResultClass. The status lists use the error class from
 * TransferDirectResponse and the success-entity class from PickResponse. Every field is set and
 * read only through plain accessors, with no logic.
 */
package cn.lorleria.dcmes.entity.WhIn;

import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;

import java.util.List;

public class InResponse {

    /**
     * The field takes TransferDirectResponse's ResultClass rather than the ResultClass nested
     * below, so the getter and setter work with that type.
     */
    private TransferDirectResponse.ResultClass Result;

    public TransferDirectResponse.ResultClass getResult() {
        return Result;
    }

    public void setResult(TransferDirectResponse.ResultClass Result) {
        this.Result = Result;
    }

    public static class ResultClass {

        private TransferDirectResponse.ResponseStatusClass ResponseStatus;

        public TransferDirectResponse.ResponseStatusClass getResponseStatus() {
            return ResponseStatus;
        }

        public void setResponseStatus(TransferDirectResponse.ResponseStatusClass ResponseStatus) {
            this.ResponseStatus = ResponseStatus;
        }

    }

    public static class ResponseStatusClass {

        /**
         * This defaults to false until set. Under JavaBeans naming, isSuccess and setSuccess
         * expose it as a property called success.
         */
        private boolean IsSuccess;
        private List<TransferDirectResponse.ErrorClass> Errors;
        /**
         * This list holds PickResponse.SuccessEntity items, and the Errors list above holds
         * TransferDirectResponse.ErrorClass items. Either list is null until its setter is called.
         */
        private List<PickResponse.SuccessEntity> successEntitys;

        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean success) {
            IsSuccess = success;
        }

        public List<TransferDirectResponse.ErrorClass> getErrors() {
            return Errors;
        }

        public void setErrors(List<TransferDirectResponse.ErrorClass> errors) {
            Errors = errors;
        }

        public List<PickResponse.SuccessEntity> getSuccessEntitys() {
            return successEntitys;
        }

        public void setSuccessEntitys(List<PickResponse.SuccessEntity> successEntitys) {
            this.successEntitys = successEntitys;
        }
    }

    public static class ErrorClass {

        private String FieldName;
        private String Message;
        /**
         * This is a primitive int, so it reads 0 when never set.
         */
        private int DIndex;

        public String getFieldName() {
            return FieldName;
        }

        public void setFieldName(String FieldName) {
            this.FieldName = FieldName;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public int getDIndex() {
            return DIndex;
        }

        public void setDIndex(int DIndex) {
            this.DIndex = DIndex;
        }
    }
    public static class SuccessEntity {

        /**
         * Id is a primitive long and DIndex an int, so both default to 0, while Number stays null
         * until set.
         */
        private long Id;
        private String Number;
        private int DIndex;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public int getDIndex() {
            return DIndex;
        }

        public void setDIndex(int DIndex) {
            this.DIndex = DIndex;
        }
    }
}
