/*
 * Holds an EVENTTRIGGER string and an UNBLOCK int.
 */
package app.response;

public class EventTriggerResponse extends BaseResponse
{
    public String EVENTTRIGGER;
    public int UNBLOCK;

}
