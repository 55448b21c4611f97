/*
 * Models the reply to a pick request as nested holder objects. The top-level Result is typed by
 * TransferDirectResponse.ResultClass. This file's ResultClass likewise holds a
 * TransferDirectResponse.ResponseStatusClass. This file's ResponseStatusClass combines a success
 * flag, a list of TransferDirectResponse.ErrorClass entries and a list of its own SuccessEntity
 * records.
 */
package cn.lorleria.dcmes.entity.WhPick;

import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;

import java.util.List;

/**
 * 领料返回响应
 */
public class PickResponse {
    public TransferDirectResponse.ResultClass getResult() {
        return Result;
    }

    public void setResult(TransferDirectResponse.ResultClass result) {
        Result = result;
    }

    private TransferDirectResponse.ResultClass Result;

    public static class ResultClass{



        private TransferDirectResponse.ResponseStatusClass ResponseStatus;

        public TransferDirectResponse.ResponseStatusClass getResponseStatus() {
            return ResponseStatus;
        }

        public void setResponseStatus(TransferDirectResponse.ResponseStatusClass responseStatus) {
            ResponseStatus = responseStatus;
        }
    }

    /**
     * IsSuccess, Errors and successEntitys are set independently, and nothing here checks one
     * against another. A reader should handle either list being null whatever the flag says.
     */
    public static class ResponseStatusClass{


        private boolean IsSuccess;
        private List<TransferDirectResponse.ErrorClass> Errors;

        private List<SuccessEntity> successEntitys;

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

        public List<SuccessEntity> getSuccessEntitys() {
            return successEntitys;
        }

        public void setSuccessEntitys(List<SuccessEntity> successEntitys) {
            this.successEntitys = successEntitys;
        }
    }


    public static class ErrorClass{
        private String FieldName;
        private String Message;
        private int DIndex;

        public String getFieldName() {
            return FieldName;
        }

        public void setFieldName(String fieldName) {
            FieldName = fieldName;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public int getDIndex() {
            return DIndex;
        }

        public void setDIndex(int DIndex) {
            this.DIndex = DIndex;
        }
    }


    /**
     * Id is a long and Number a string. DIndex is an int that reads 0 when unset, so an unset
     * index looks the same as an explicit 0.
     */
    public static class SuccessEntity{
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
