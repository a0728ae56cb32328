/*
 * Holds one chat message: its text, the sender's name and email, and a creation time in epoch
 * milliseconds. Getters and setters expose each field, and the email is returned and set through
 * the user-id accessors.
 */
package com.quasanor.frdsearchtoool;

import java.util.Date;

public class WLLGUDE_ChatMessage {

    private String msg_list;
    private String username;
    private String email;
    private long messageTime;


    public WLLGUDE_ChatMessage(String msg_list,String username,String email){
        this.msg_list=msg_list;
        this.username=username;
        // The timestamp is taken when the object is built, in milliseconds since the epoch, and
        // setMessageTime can overwrite it later.
        this.messageTime=new Date().getTime();
        this.email=email;
    }

    public String getMessageUserId() {
        return email;
    }

    public void setMessageUserId(String email) {
        this.email = email;
    }

    public String getMessageText() {
        return msg_list;
    }

    public void setMessageText(String msg_list) {
        this.msg_list = msg_list;
    }

    public String getMessageUser() {
        return username;
    }

    public void setMessageUser(String username) {
        this.username = username;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }




}
