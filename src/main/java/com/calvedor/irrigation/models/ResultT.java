/*
 * Generic result wrapper that carries a return code, an optional body and a message. The code is
 * stored as an EReturnCode ordinal, and isSuccess and isFail compare that ordinal with Success.
 */
package com.calvedor.irrigation.models;

public class ResultT<T>{
    /// 是否处理成功
    private int Code = 0;
    private T Body = null;
    private String Message = null;

    public ResultT(){
    }
    public ResultT(EReturnCode code, T body, String msg){
        setCode(code);
        Body = body;
        Message = msg;
    }
    public ResultT(T body){
        Code = EReturnCode.Success.ordinal();
        Body = body;
        Message = null;
    }
    /**
     * Copies all three fields from rhs; the Body reference is shared, not copied.
     */
    public void setValue(ResultT<T> rhs){
        Code = rhs.Code;
        Body = rhs.Body;
        Message = rhs.Message;
    }
    public EReturnCode getCode() {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        return EReturnCode.values()[Code];
    }
    public void setCode(EReturnCode code){
        Code = code.ordinal();
    }
    public T getBody(){
        return Body;
    }
    public void setBody(T body) {
        this.Body = body;
    }
    public String getMessage() {
        return Message;
    }
    public void setMessage(String message) {
        this.Message = message;
    }
    public boolean isFail(){
        return Code != EReturnCode.Success.ordinal();
    }
    public boolean isSuccess(){
        return Code == EReturnCode.Success.ordinal();
    }
}
