/*
 * Shows one office location on a map, marked by a circle, and lets the user step through a list of
 * locations with arrow buttons. It starts from intent extras: lat, lng, addr, pos, and
 * latitude_array, whose entries each have the form "lat~~lng~~place". The map arrives
 * asynchronously: onCreate requests it, onMapReady stores it and draws the starting location, and
 * arrow taps before that point only update the address text. The latlng field is the shared
 * current location that drawCircle reads, so every caller assigns it before drawing. The arrows
 * are hidden at the first and last index.
 */
package com.seldenor.services;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.home.BaseActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class ContactUs_Map extends BaseActivity implements LocationListener,
    View.OnClickListener, com.google.android.gms.maps.OnMapReadyCallback {

  private com.google.android.gms.maps.GoogleMap mMap;
  private LatLng latlng;
  private com.google.android.gms.maps.model.Circle mapCircle;
  private com.google.android.gms.maps.CameraUpdate cameraUpdate;
  private ImageView img_next, img_prev;
  /**
   * Index into Latitude_Array for the location currently shown; it starts from the "pos" extra.
   */
  private int position = 0;
  private ArrayList<String> Latitude_Array;
  private TextView address;

  @Override
  public void finish() {
    System.gc();
    super.finish();
  }


  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {

    super.onResume();
  }

  @Override
  public void onBackPressed() {
    // The map is cleared only after super.onBackPressed has already begun finishing the activity.
    super.onBackPressed();
    if (mMap != null) {
      mMap.clear();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.address:
        // Tapping the address moves the camera back to the current location and redraws the
        // circle.
        ShowMarker(latlng);
        break;
      case R.id.leftarrow:
        // Steps back only when position is above 0, so at index 0 it reloads entry 0; for example,
        // position 1 becomes 0 and hides the previous arrow.
        if (position >= 0 && Latitude_Array.size() >= position) {
          img_next.setVisibility(View.VISIBLE);
          if (position > 0) {
            position = position - 1;
            if (position == 0) {
              img_prev.setVisibility(View.GONE);
            }
          }
          String eachaddress = Latitude_Array.get(position);
          // An entry such as "12.5~~80.1~~Office" splits into the latitude, the longitude and the
          // place name; Double.valueOf throws NumberFormatException for non-numeric parts.
          String[] eachData = eachaddress.split("~~");
          String latitude = eachData[0];
          String longitude = eachData[1];
          String place = eachData[2];
          latlng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
          ShowMarker(latlng);
          address.setText(place);
        }
        break;
      case R.id.rightarrow:
        if (position >= 0 && Latitude_Array.size() >= position) {
          img_prev.setVisibility(View.VISIBLE);
          // Increments first, then hides the next arrow on reaching the last index; with 3
          // entries, position 1 becomes 2, which equals size-1.
          position = position + 1;
          if (position == (Latitude_Array.size() - 1)) {
            img_next.setVisibility(View.GONE);
          }
          String eachaddress = Latitude_Array.get(position);
          String[] eachData = eachaddress.split("~~");
          String latitude = eachData[0];
          String longitude = eachData[1];
          String place = eachData[2];
          latlng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
          ShowMarker(latlng);
          address.setText(place);
        }
        break;
    }
  }


  private void setUpMap() {
    // Does nothing until a location is set, and clears earlier drawings before moving the camera
    // to zoom 16 and drawing the circle.
    if (latlng == null) {
      return;
    }
    if (mMap != null) {
      mMap.clear();
    }
    cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latlng, 16F);
    mMap.moveCamera(cameraUpdate);
    mMap.setMapType(3);
    drawCircle();
  }

  /**
   * Ignored until onMapReady has stored the map. It removes the old circle before drawing so that
   * only one circle is ever shown, and the circle uses the latlng field, not this parameter.
   */
  private void ShowMarker(LatLng latlng) {
    if (mMap == null) {
      return;
    }
    cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latlng, 16);
    mMap.moveCamera(cameraUpdate);
    mMap.setMapType(3);
    if (mapCircle != null) {
      mapCircle.remove();
      drawCircle();
    } else {
      drawCircle();
    }
  }

  private void drawCircle() {
    com.google.android.gms.maps.model.CircleOptions options = new com.google.android.gms.maps.model.CircleOptions();
    options.center(latlng);
    options.strokeWidth(1.0f);
    options.strokeColor(androidx.core.content.ContextCompat.getColor(this, R.color.map_highlight_stroke));
    // The radius is in metres, and the stored Circle lets ShowMarker remove it on the next move.
    options.radius(65);
    options.fillColor(1081058815);
    mapCircle = mMap.addCircle(options);
  }


  /**
   * Requests the map only while none is held; the map itself is delivered later to onMapReady.
   */
  private void setUpMapIfNeeded() {
    if (mMap == null) {
      // Try to obtain the map from the SupportMapFragment.
      ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

      if (mMap != null) {
        mMap.clear();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
      }
    }
  }


  @Override
  public void onCreate(Bundle location) {
    super.onCreate(location);
    setContentView(R.layout.contactus_map);
    setToolbarTitle(getString(R.string.lp_cntctus));
    // Looks up the platform's "up" view id and replaces its icon only when both the id and the
    // view exist.
    final int iconid = Resources.getSystem().getIdentifier("up", "id", "android");
    if (iconid > 0) {
      final ImageView imageView = (ImageView) findViewById(iconid);
      if (imageView != null) {

        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.left));

      }
    }
    address = (TextView) findViewById(R.id.address);
    img_next = (ImageView) findViewById(R.id.rightarrow);
    img_prev = (ImageView) findViewById(R.id.leftarrow);
    Intent lat_long = getIntent();
    String latitude = lat_long.getStringExtra("lat");
    String longitude = lat_long.getStringExtra("lng");
    String curr_addr = lat_long.getStringExtra("addr");
    position = lat_long.getExtras().getInt("pos");
    Latitude_Array = lat_long.getStringArrayListExtra("latitude_array");
    // Last valid index: pos 0 hides the previous arrow and pos equal to length hides the next
    // arrow.
    int length = Latitude_Array.size() - 1;

    img_prev.setOnClickListener(this);
    img_next.setOnClickListener(this);
    if (position >= 0) {
      img_prev.setVisibility(View.VISIBLE);
      if (position == 0) {
        img_prev.setVisibility(View.GONE);
      }
      img_next.setVisibility(View.VISIBLE);
      if (position == length) {
        img_next.setVisibility(View.GONE);
      }
    }

    if (curr_addr != null) {
      address.setText(curr_addr);
      address.setVisibility(View.VISIBLE);
      address.setOnClickListener(this);
    }
    // The starting location is parsed before the map is requested, so setUpMap has a location to
    // use when onMapReady runs.
    Double lat = Double.valueOf(latitude);
    Double log = Double.valueOf(longitude);
    latlng = new LatLng(lat, log);
    try {
      // The map is requested only when Play services is available; missing, disabled or outdated
      // services show the library's error dialog, other statuses do nothing, and any exception is
      // swallowed.
      int status = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
      if (status == ConnectionResult.SUCCESS) {
        setUpMapIfNeeded();
      } else if (status == ConnectionResult.SERVICE_MISSING //if Google Play services is not available
          || status == ConnectionResult.SERVICE_DISABLED //if Google Play services is disabled
          || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) // if Google Play services needs to be updated
      {
        com.google.android.gms.common.GoogleApiAvailability.getInstance().getErrorDialog(this, status, 1).show();
      }
    } catch (Exception e) {
    }
  }


  /**
   * The location listener callbacks are empty; the location comes only from the intent and the
   * arrows.
   */
  @Override
  public void onLocationChanged(Location location) {

  }

  @Override
  public void onProviderDisabled(String provider) {

  }

  @Override
  public void onProviderEnabled(String provider) {

  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {

  }

  @Override
  public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
    // Stores the map first, because setUpMap and the later arrow taps depend on it being non-null.
    mMap = map;
    setUpMap();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar home button finishes the activity, and the item is still passed on to super.
      case android.R.id.home:
        finish();
        break;
    }
    return (super.onOptionsItemSelected(item));
  }

}
