#!/usr/bin/env python3
"""Stand-in for the delivery app's HTTP backend (api/ApiService.kt), for trying the app here.

Serves on 127.0.0.1 (port: first argument, default 5000) the three calls the app makes, from the
users and orders in stubs/data.json, which it reads at start. Deliveries are kept in memory, so each
start begins from that file again. Each order's "day" is its offset from today (0 today, 1 tomorrow).
"""
import datetime
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")) as f:
    DATA = json.load(f)
USER_KEYS = ("name", "email", "transporter_code", "plant_code", "roles")


def delivery_date(day):
    # Util.formatDateTime reads "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" as the phone's local time.
    date = datetime.date.today() + datetime.timedelta(days=day)
    return date.strftime("%Y-%m-%dT10:00:00.000Z")


def login(body):
    for user in DATA["users"]:
        if user["email"] == body.get("email") and user["password"] == body.get("password"):
            return 200, {"user": {k: user[k] for k in USER_KEYS}}
    return 401, "Wrong mobile number or password"


def orders(body):
    return 200, [dict({k: v for k, v in o.items() if k not in ("email", "day", "delivery")},
                      preferred_delivery_date=delivery_date(o["day"]))
                 for o in DATA["orders"] if o["email"] == body.get("email") and "delivery" not in o]


def update_status(body):
    order = next((o for o in DATA["orders"] if o["consignment_no"] == body.get("consignment_no")), None)
    if order is None:
        return 404, "Unknown consignment " + str(body.get("consignment_no"))
    if "delivery" in order:
        return 404, "Consignment " + order["consignment_no"] + " is already delivered"
    order["delivery"] = body
    return 200, {"consignment_no": order["consignment_no"], "status": body.get("status")}


ROUTES = {"/foxtrot/deliverylogin": login,
          "/consignments/getDeliveryBoyOrderDetails": orders,
          "/consignments/updateOrderDeliveryStatus": update_status}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        route = ROUTES.get(self.path)
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        except ValueError:
            body = None
        if route is None:
            status, answer = 404, "No such call"
        elif not isinstance(body, dict):
            status, answer = 400, "The body is not a JSON object"
        else:
            status, answer = route(body)
        text = answer if isinstance(answer, str) else json.dumps(answer)
        self.send_response(status)
        self.send_header("Content-Type", "text/plain" if isinstance(answer, str) else "application/json")
        self.send_header("Content-Length", str(len(text.encode())))
        self.end_headers()
        self.wfile.write(text.encode())


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 5000
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
