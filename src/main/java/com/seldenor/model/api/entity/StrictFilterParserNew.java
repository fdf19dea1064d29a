package com.seldenor.model.api.entity;

/**
 * Reply of updateStrictFilter (UPDATEFILTERVALUE): RESPONSECODE 1 with ERRCODE 0 means saved,
 * MESSAGE is shown either way, and strictfilterparams is the saved strict-filter string that
 * the app keeps in SearchFilterState and the EXCLUDEOCCUPATIONIDS preference.
 */
public class StrictFilterParserNew extends app.response.BaseResponse {
    public String MESSAGE;
    public String strictfilterparams;
}
